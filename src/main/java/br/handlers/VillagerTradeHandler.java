package br.handlers;

import br.config.ModConfig;

import java.lang.reflect.Method;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

/**
 * Handles sneaking interactions with villagers. The item held in the main hand selects the action,
 * and each item has its own cooldown.
 */
public class VillagerTradeHandler
{
    /**
     * The same cooldown length is passed for all four items.
     */
    int cooldownDuration = 20;


    @SubscribeEvent
    public void onPlayerInteract(PlayerInteractEvent.EntityInteract event)
    {
        EntityPlayer player = event.getEntityPlayer();

        // Check if the interacted entity is a villager
        if (event.getTarget() instanceof EntityVillager)
        {
            // The four checks are separate ifs on the same event. They all test this villager
            // object, not a replacement spawned by an earlier branch.
            EntityVillager villager = (EntityVillager) event.getTarget();
            // Reroll a librarian's trades
            if (villager.getProfessionForge() == VillagerRegistry.getById(1) && player.func_70093_af() && player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() == Items.field_151166_bC && player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E() >= 1 && !player.func_184811_cZ().func_185141_a(Items.field_151166_bC))
            {
                // The item is removed on both sides before the side check. Only the world change
                // is limited to the server.
                player.func_184586_b(EnumHand.MAIN_HAND).func_190918_g(1);
                // Only run on the server side
                if (!player.field_70170_p.field_72995_K)
                {
                    // Remove the current villager
                    villager.func_70106_y();
                    // Spawn a new librarian villager
                    EntityVillager newVillager = new EntityVillager(player.field_70170_p);
                    // The replacement takes the old villager's position. func_70938_b(1) runs
                    // before the spawn, so its value is set before the entity joins the world.
                    newVillager.func_70107_b(villager.field_70165_t, villager.field_70163_u, villager.field_70161_v);
                    newVillager.func_70938_b(1);
                    player.field_70170_p.func_72838_d(newVillager);

                    // If the method lookup or the call fails, the trace is printed and the new
                    // villager stays in the world.
                    try
                    {
                        // Use reflection to access the populateBuyingList() method
                        Method populateBuyingList = EntityVillager.class.getDeclaredMethod("populateBuyingList");
                        populateBuyingList.setAccessible(true);

                        // Call the populateBuyingList() method to generate new trades
                        populateBuyingList.invoke(newVillager);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    // Play the villager "yes" sound
                    player.field_70170_p.func_184133_a(null, newVillager.func_180425_c(), SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.villager.yes")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
                }

                // The event is cancelled and the cooldown starts on both sides, whether or not the
                // server-only block ran.
                event.setCanceled(true);
                player.func_184811_cZ().func_185145_a(Items.field_151166_bC, cooldownDuration);
            }
            // Change profession to librarian
            if (villager.getProfessionForge() != VillagerRegistry.getById(1) && player.func_70093_af() && player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() == Items.field_151045_i && player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E() >= 1 && !player.func_184811_cZ().func_185141_a(Items.field_151045_i))
            {
                // Same steps as the emerald case, but only for villagers whose profession is not
                // registry id 1.
                player.func_184586_b(EnumHand.MAIN_HAND).func_190918_g(1);
                // Only run on the server side
                if (!player.field_70170_p.field_72995_K)
                {
                    // Remove the current villager
                    villager.func_70106_y();
                    // Spawn a new librarian villager
                    EntityVillager newVillager = new EntityVillager(player.field_70170_p);
                    newVillager.func_70107_b(villager.field_70165_t, villager.field_70163_u, villager.field_70161_v);
                    newVillager.func_70938_b(1);
                    player.field_70170_p.func_72838_d(newVillager);

                    try
                    {
                        // Use reflection to access the populateBuyingList() method
                        Method populateBuyingList = EntityVillager.class.getDeclaredMethod("populateBuyingList");
                        populateBuyingList.setAccessible(true);

                        // Call the populateBuyingList() method to generate new trades
                        populateBuyingList.invoke(newVillager);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    player.field_70170_p.func_184133_a(null, newVillager.func_180425_c(), SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.villager.yes")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
                }

                event.setCanceled(true);
                player.func_184811_cZ().func_185145_a(Items.field_151045_i, cooldownDuration);
            }
            // Respawn the librarian
            if (villager.getProfessionForge() == VillagerRegistry.getById(1) && player.func_70093_af() && player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() == Items.field_151042_j && player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E() >= 3 && !player.func_184811_cZ().func_185141_a(Items.field_151042_j))
            {
                // Three items are removed here, matching the count check above.
                player.func_184586_b(EnumHand.MAIN_HAND).func_190918_g(3);
                // Only run on the server side
                if (!player.field_70170_p.field_72995_K)
                {
                    // Remove the current villager
                    villager.func_70106_y();
                    // Spawn a new villager
                    EntityVillager newVillager = new EntityVillager(player.field_70170_p);
                    newVillager.func_70107_b(villager.field_70165_t, villager.field_70163_u, villager.field_70161_v);
                    newVillager.func_70938_b(1);
                    player.field_70170_p.func_72838_d(newVillager);

                    try
                    {
                        // Pause for 1 millisecond
                        Thread.sleep(1L);
                    }
                    catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }
                    // This branch plays SoundEvents.field_187915_go at the new villager's
                    // coordinates. It does not look up the sound by name.
                    player.field_70170_p.func_184148_a(null, newVillager.field_70165_t, newVillager.field_70163_u, newVillager.field_70161_v, SoundEvents.field_187915_go, SoundCategory.NEUTRAL, 1.0F, 1.0F);
                }

                event.setCanceled(true);
                player.func_184811_cZ().func_185145_a(Items.field_151042_j, cooldownDuration);
            }
            // Add trade
            if (villager.getProfessionForge() == VillagerRegistry.getById(1) && player.func_70093_af() && player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() == Items.field_151043_k && player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E() >= 9 && !player.func_184811_cZ().func_185141_a(Items.field_151043_k))
            {
                player.func_184586_b(EnumHand.MAIN_HAND).func_190918_g(9);

                // Only run on the server side
                if (!player.field_70170_p.field_72995_K)
                {
                    // Create a new trade and add it to the villager's Recipes list
                    NBTTagCompound villagerData = villager.serializeNBT();
                    // The changes go into a serialized copy. They reach the villager only through
                    // deserializeNBT below.
                    NBTTagCompound offers = villagerData.func_74775_l("Offers");
                    if (offers == null)
                    {
                        offers = new NBTTagCompound();
                        villagerData.func_74782_a("Offers", offers);
                    }
                    // 10 is the NBT compound tag type, so only a list of compounds is read here.
                    NBTTagList recipes = offers.func_150295_c("Recipes", 10);
                    if (recipes == null)
                    {
                        recipes = new NBTTagList();
                        // A newly created list is attached at once. Putting it again later just
                        // replaces it with the same object.
                        offers.func_74782_a("Recipes", recipes);
                    }
                    NBTTagCompound newTrade = new NBTTagCompound();

                    NBTTagCompound buy = new NBTTagCompound();
                    buy.func_74778_a("id", "minecraft:emerald");
                    // The count is cast to a byte. Level 5 gives 50 emeralds, and level 13 gives
                    // 130, which wraps to -126.
                    buy.func_74774_a("Count", (byte) (ModConfig.bookLVL * 10));

                    // Create the "sell" tag
                    NBTTagCompound sell = new NBTTagCompound();
                    sell.func_74778_a("id", "minecraft:enchanted_book");
                    sell.func_74774_a("Count", (byte) 1);

                    // Create the "StoredEnchantments" tag
                    NBTTagList enchantments = new NBTTagList();
                    NBTTagCompound enchantment = new NBTTagCompound();
                    // Both values are cast to short, so config values outside the short range
                    // wrap.
                    enchantment.func_74777_a("id", (short) ModConfig.bookID);
                    enchantment.func_74777_a("lvl", (short) ModConfig.bookLVL);
                    enchantments.func_74742_a(enchantment);

                    // Add the enchantments to the "sell" tag
                    NBTTagCompound tag = new NBTTagCompound();
                    tag.func_74782_a("StoredEnchantments", enchantments);
                    sell.func_74782_a("tag", tag);

                    // Add the "buy" and "sell" tags to the new trade
                    newTrade.func_74782_a("buy", buy);
                    newTrade.func_74782_a("sell", sell);

                    // Set the max uses and rewardExp
                    newTrade.func_74768_a("maxUses", 10);
                    // With uses starting at 0 and maxUses at 10, the trade allows ten uses before
                    // it is spent.
                    newTrade.func_74757_a("rewardExp", false);

                    // Set the uses to 0
                    newTrade.func_74768_a("uses", 0);

                    // Add the new trade to the Recipes list
                    recipes.func_74742_a(newTrade);
                    // Set the Recipes list back to the Offers compound
                    offers.func_74782_a("Recipes", recipes);
                    // Set the Offers compound back to the villager data
                    villagerData.func_74782_a("Offers", offers);
                    // Deserialize the new villager data and update the villager entity
                    villager.deserializeNBT(villagerData);

                    // Play a sound to indicate that the trade was added
                    player.field_70170_p.func_184133_a(null, villager.func_180425_c(), SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.villager.yes")), SoundCategory.NEUTRAL, 1.0F, 1.0F);
                }

                // Runs on both sides, like the other branches, so the normal villager interaction
                // does not go ahead.
                event.setCanceled(true);
                player.func_184811_cZ().func_185145_a(Items.field_151043_k, cooldownDuration);
            }
        }
    }
}
