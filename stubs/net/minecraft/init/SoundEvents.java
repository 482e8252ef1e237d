// Stand-in for Minecraft's SoundEvents.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents
{
    public static final SoundEvent field_187915_go = new SoundEvent("entity.villager.yes");
}
