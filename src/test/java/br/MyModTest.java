/*
 * Drives the mod through the client start Main: start writes the config file, builds Main for one
 * side so the mods and config load, then replays comma-separated commands. The tests then check
 * the open screen, the ModConfig fields, the world's entities, and the hand's stack count after
 * use posts an entity-interact event at the newest villager.
 */
package br;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.config.ConfigGuiScreen;
import br.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.main.Main;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each start reads bookID 1 and bookLVL 2.
 */
class MyModTest
{
    /**
     * JUnit gives each test a new folder, and the starts within one test share it, so a file one
     * start saves stays there for later starts in the same test.
     */
    @TempDir
    Path gameDir;


    private Main start(Side side, String commands) throws Exception
    {
        // Written before Main is built, because its constructor loads the config; this also resets
        // whatever an earlier start in the same test saved.
        Files.write(Files.createDirectories(gameDir.resolve("config")).resolve("Better Rerolling.cfg"), "bookID=1\nbookLVL=2".getBytes("UTF-8"));
        Main main = new Main(gameDir.toFile(), side);
        for (String command : commands.split(","))
            main.run(command);
        return main;
    }


    /**
     * Right-clicks the newest villager and checks the hand's count; true when cancelled.
     */
    private static boolean use(Main main, int hand) throws Exception
    {
        boolean canceled = MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(main.player, villager(main)));
        assertEquals(hand, main.player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
        return canceled;
    }


    private static EntityVillager villager(Main main)
    {
        // The last entity added; the player is never added to the world, so every entry here is a
        // villager.
        return (EntityVillager) main.world.field_72996_f.get(main.world.field_72996_f.size() - 1);
    }


    private static void assertConfig(Main main, String values)
    {
        assertNull(main.mc.field_71462_r);
        assertEquals(values, ModConfig.bookID + " " + ModConfig.bookLVL);
    }


    @Test
    void loadingRegistersTheHandlerAndOnTheClientOnlyTheKeyAndItsListener() throws Exception
    {
        // On the server too, a sneaking player's one emerald is spent on a profession-1 villager
        // and the event is cancelled.
        assertTrue(use(start(Side.SERVER, "villager 1,sneak on,hold emerald 1"), 0));
        Main main = start(Side.CLIENT, "key 12");
        assertNull(main.mc.field_71462_r);
        main.run("key 13");
        assertTrue(main.mc.field_71462_r instanceof ConfigGuiScreen);
    }


    @Test
    void configScreenSavesBothNumbersOnSaveOrEnterAndNothingElse() throws Exception
    {
        assertConfig(start(Side.CLIENT, "key 13,key 28"), "1 2");
        // Each edit must leave 1 2: x makes the first field non-numeric before Save at 120 135, x
        // goes into the second before key 28, and a typed 9 is dropped by Cancel at 120 160.
        for (String edit : new String[] {"click 120 75,type x,click 120 135", "click 120 100,type x,key 28", "click 120 75,type 9,click 120 160"})
            assertConfig(start(Side.CLIENT, "key 13," + edit), "1 2");
        // Key 14 erases a field's last character before the new digits go in, so Save at 120 135
        // stores 33 and 5.
        assertConfig(start(Side.CLIENT, "key 13,click 120 75,key 14,type 33,click 120 100,key 14,type 5,click 120 135"), "33 5");
        // The synced file is what the next start reads.
        ModConfig.bookID = 0;
        // Built directly, since start would rewrite the file with 1 and 2; bookID was zeroed, so
        // 33 can only come from the file.
        new Main(gameDir.toFile(), Side.CLIENT);
        assertEquals(33, ModConfig.bookID);
    }


    @Test
    void modsListConfigButtonOpensTheScreenAndCancelReturnsToTheList() throws Exception
    {
        Main main = start(Side.CLIENT, "mods");
        assertTrue(main.mc.field_71462_r instanceof ConfigGuiScreen);
        // Cancel, at 120 160, reopens the parent the factory was given.
        main.run("click 120 160");
        assertEquals("GuiModList", main.mc.field_71462_r.getClass().getSimpleName());
    }


    @Test
    void emeraldRerollsALibrarianOnlyForASneakingPlayerOffCooldown() throws Exception
    {
        Main main = start(Side.CLIENT, "villager 1,hold emerald 3");
        EntityVillager old = villager(main);
        assertFalse(use(main, 3));
        main.run("sneak on");
        assertTrue(use(main, 2));
        assertNotSame(old, villager(main));
        assertEquals(1, main.world.field_72996_f.size());
        assertEquals(old.func_180425_c().toString(), villager(main).func_180425_c().toString());
        assertTrue(villager(main).serializeNBT().toString().contains("minecraft:enchanted_book"));
        // Straight away, a second use is refused and nothing is spent; after 20 ticks the emerald
        // works once more.
        assertFalse(use(main, 2));
        main.run("tick 20");
        assertTrue(use(main, 1));
    }


    @Test
    void diamondMakesALibrarianIronRespawnsOneAndGoldAddsTheConfiguredBookTrade() throws Exception
    {
        Main main = start(Side.CLIENT, "villager 1,sneak on,hold diamond 1");
        assertFalse(use(main, 1));
        main.run("villager 3");
        assertTrue(use(main, 0));
        assertEquals(1, villager(main).func_70946_n());
        EntityVillager old = villager(main);
        main.run("hold iron_ingot 2");
        assertFalse(use(main, 2));
        main.run("hold iron_ingot 3");
        assertTrue(use(main, 0));
        assertNotSame(old, villager(main));
        assertEquals(2, main.world.field_72996_f.size());
        assertEquals("{Offers={}}", villager(main).serializeNBT().toString());
        main.run("hold gold_ingot 8");
        // Gold takes 9: 8 is refused, and 9 are all spent for one trade selling a book at
        // enchantment 1, level 2, taken from bookID and bookLVL.
        assertFalse(use(main, 8));
        main.run("hold gold_ingot 9");
        assertTrue(use(main, 0));
        assertEquals("{Offers={Recipes=[{buy={id=minecraft:emerald, Count=20}, sell={id=minecraft:enchanted_book, Count=1, tag={StoredEnchantments=[{id=1, lvl=2}]}}, maxUses=10, rewardExp=0, uses=0}]}}", villager(main).serializeNBT().toString());
    }
}
