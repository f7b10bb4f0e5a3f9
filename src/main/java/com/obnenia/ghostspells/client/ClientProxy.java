package com.obnenia.ghostspells.client;

import com.obnenia.ghostspells.CommonProxy;

/**
 * The proxy for the client. Minions are drawn with the renderers of the creatures they extend, and
 * the cobweb block from its blockstate file, so it keeps the common hooks.
 */
public class ClientProxy extends CommonProxy {

}
