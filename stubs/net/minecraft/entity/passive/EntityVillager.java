// Stand-in for Minecraft's EntityVillager.
package net.minecraft.entity.passive;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class EntityVillager extends Entity
{
    private int profession;
    private NBTTagCompound offers = new NBTTagCompound();

    public EntityVillager(World world)
    {
        super(world);
    }

    public VillagerRegistry.VillagerProfession getProfessionForge()
    {
        return VillagerRegistry.getById(profession);
    }

    public int func_70946_n()
    {
        return profession;
    }

    public void func_70938_b(int professionId)
    {
        profession = professionId;
    }

    /**
     * Only the offers are written; Minecraft writes the whole entity, position and profession too.
     */
    public NBTTagCompound serializeNBT()
    {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74782_a("Offers", offers.func_74737_b());
        return nbt;
    }

    public void deserializeNBT(NBTTagCompound nbt)
    {
        offers = nbt.func_74775_l("Offers").func_74737_b();
    }

    // Rolls a new trade: the profession's goods for some emeralds.
    private void populateBuyingList()
    {
        // One random trade; Minecraft picks from the career's trade lists.
        NBTTagCompound buy = new NBTTagCompound();
        buy.func_74778_a("id", "minecraft:emerald");
        buy.func_74774_a("Count", (byte) (1 + Math.random() * 64));
        NBTTagCompound sell = new NBTTagCompound();
        sell.func_74778_a("id", profession == 1 ? "minecraft:enchanted_book" : "minecraft:bread");
        NBTTagCompound trade = new NBTTagCompound();
        trade.func_74782_a("buy", buy);
        trade.func_74782_a("sell", sell);
        NBTTagList recipes = new NBTTagList();
        recipes.func_74742_a(trade);
        offers = new NBTTagCompound();
        offers.func_74782_a("Recipes", recipes);
    }
}
