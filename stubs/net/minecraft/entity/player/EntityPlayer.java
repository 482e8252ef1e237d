// Stand-in for Minecraft's EntityPlayer.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityPlayer extends Entity
{
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private ItemStack mainHand = ItemStack.field_190927_a;
    private boolean sneaking;

    public EntityPlayer(World world)
    {
        super(world);
    }

    public boolean func_70093_af()
    {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking)
    {
        this.sneaking = sneaking;
    }

    /**
     * Ignores the hand: one slot, where Minecraft keeps main and off hand apart.
     */
    public ItemStack func_184586_b(EnumHand hand)
    {
        return mainHand;
    }

    public void func_184611_a(EnumHand hand, ItemStack stack)
    {
        mainHand = stack;
    }

    public CooldownTracker func_184811_cZ()
    {
        return cooldownTracker;
    }
}
