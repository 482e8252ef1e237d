// Stand-in for Minecraft's Items.
package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * Only four items, unlike Minecraft.
 */
public class Items
{
    public static final Item field_151166_bC = new Item("emerald");
    public static final Item field_151045_i = new Item("diamond");
    public static final Item field_151042_j = new Item("iron_ingot");
    public static final Item field_151043_k = new Item("gold_ingot");
}
