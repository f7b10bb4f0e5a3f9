package com.obnenia.ghostspells;

import com.obnenia.ghostspells.proxy.IProxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * The hooks are empty, so calling them on any side does nothing.
 */
public class CommonProxy implements IProxy {

	public void preInit(FMLPreInitializationEvent event) {
	}

	public void Init(FMLInitializationEvent event) {
	}

	public void postInit(FMLPostInitializationEvent event) {
	}

	public void registerRender() {
	}

	public void registerParticles() {
		
	}

}
