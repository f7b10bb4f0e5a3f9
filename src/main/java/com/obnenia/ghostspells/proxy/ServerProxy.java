package com.obnenia.ghostspells.proxy;

import com.obnenia.ghostspells.CommonProxy;

/**
 * The proxy for the dedicated server; it keeps the common hooks.
 */
public class ServerProxy extends CommonProxy {

}
