// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

public class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack(new Item("air"), 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count)
    {
        this.item = item;
        this.count = count;
    }

    public Item func_77973_b()
    {
        return item;
    }

    public int func_190916_E()
    {
        return count;
    }

    public void func_190918_g(int quantity)
    {
        count -= quantity;
    }

    @Override
    public String toString()
    {
        // Count and registry name; Minecraft gives count x name@damage.
        return count + " " + item;
    }
}
