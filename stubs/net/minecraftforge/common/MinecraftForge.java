// Stand-in for Forge's MinecraftForge.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge
{
    // Not final: the start makes a new bus each time it loads the mods.
    public static EventBus EVENT_BUS = new EventBus();
}
