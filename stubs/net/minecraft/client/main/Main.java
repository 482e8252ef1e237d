// Stand-in for Minecraft's client start: loads the mods as Forge does and takes a player's commands.
package net.minecraft.client.main;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Main
{
    public final Minecraft mc;
    public final World world = new World();
    public final EntityPlayer player = new EntityPlayer(world);
    private final List<Class<?>> mods = new ArrayList<>();

    // Each command is followed by what the player sees.
    public static void main(String[] args) throws Exception
    {
        Main main = new Main(new File("run"), Side.CLIENT);
        Scanner in = new Scanner(System.in);
        for (String line = ""; !line.equals("quit"); line = in.hasNextLine() ? in.nextLine().trim() : "quit")
        {
            main.run(line);
            main.print();
        }
    }

    // Loads the mods as Forge does.
    public Main(File gameDir, Side side) throws Exception
    {
        // Minecraft's bootstrap registers the items and sounds before any mod loads.
        Class.forName(Items.class.getName());
        Class.forName(SoundEvents.class.getName());
        // A new bus on each start; Forge's bus is final and made once.
        MinecraftForge.EVENT_BUS = new EventBus();
        // A dedicated server has no client.
        Minecraft.field_71432_P = mc = side.isClient() ? new Minecraft() : null;
        Path classes = Paths.get(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> configs = new ArrayList<>();
        // Every class beside this one is loaded and checked; Forge scans mod files for annotations
        // without loading classes.
        for (Path file : Files.walk(classes).filter(path -> path.toString().endsWith(".class")).toArray(Path[]::new))
        {
            String name = classes.relativize(file).toString().replace(File.separatorChar, '.');
            Class<?> type = Class.forName(name.replace(".class", ""), false, Main.class.getClassLoader());
            if (type.isAnnotationPresent(Config.class))
                configs.add(type);
            if (type.isAnnotationPresent(Mod.class))
                mods.add(type);
        }
        ConfigManager.load(gameDir, configs);
        for (Class<?> type : mods)
        {
            Object mod = type.newInstance();
            for (Field field : type.getFields())
                if (field.isAnnotationPresent(Mod.Instance.class))
                    field.set(null, mod);
            // Every @Mod.EventHandler method gets a pre-init event, whatever its parameter type;
            // Forge passes each only the event it declares, then goes on to init and post-init.
            for (Method method : type.getMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class))
                    method.invoke(mod, new FMLPreInitializationEvent(side));
        }
    }

    public void run(String line) throws Exception
    {
        String[] words = line.split(" ");
        if (line.startsWith("villager"))
        {
            EntityVillager villager = new EntityVillager(world);
            villager.func_70938_b(Integer.parseInt(words[1]));
            villager.func_70107_b(player.field_70165_t + 1, player.field_70163_u, player.field_70161_v);
            world.func_72838_d(villager);
        }
        else if (line.startsWith("hold"))
            player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Item.field_150901_e.func_82594_a(new ResourceLocation(words[1])), Integer.parseInt(words[2])));
        else if (line.startsWith("sneak"))
            player.func_70095_a(words[1].equals("on"));
        else if (line.startsWith("use"))
        {
            int newest = world.field_72996_f.size() - 1;
            if (newest >= 0 && !MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, world.field_72996_f.get(newest))))
                System.out.println("The trading screen opens.");
        }
        else if (line.startsWith("tick"))
        {
            // A tick only advances cooldowns and the open screen; a Minecraft tick also updates
            // the world's entities.
            for (int i = Integer.parseInt(words[1]); i > 0; i--)
            {
                player.func_184811_cZ().func_185144_a();
                if (mc.field_71462_r != null)
                    mc.field_71462_r.func_73876_c();
            }
        }
        else if (line.startsWith("key"))
            key((char) 0, Integer.parseInt(words[1]));
        else if (line.startsWith("type"))
        {
            for (char typed : line.substring(5).toCharArray())
                key(typed, 0);
        }
        else if (line.startsWith("click") && mc.field_71462_r != null)
            mc.field_71462_r.handleClick(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
        else if (line.startsWith("mods"))
        {
            // The mods list's Config button.
            GuiScreen modList = new GuiModList();
            mc.func_147108_a(modList);
            for (Class<?> type : mods)
            {
                // A factory is made and initialized on each call, and every mod's config screen
                // opens in turn; Forge makes each factory once and opens only the selected mod's.
                IModGuiFactory factory = (IModGuiFactory) Class.forName(type.getAnnotation(Mod.class).guiFactory()).newInstance();
                factory.initialize(mc);
                if (factory.hasConfigGui())
                    mc.func_147108_a(factory.createConfigGui(modList));
            }
        }
    }

    // A key goes to the open screen, else to the key bindings and the mods.
    private void key(char typed, int keyCode) throws Exception
    {
        if (mc.field_71462_r != null)
            mc.field_71462_r.handleKey(typed, keyCode);
        else
        {
            for (KeyBinding binding : mc.keyBindings)
                binding.press(keyCode);
            MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
        }
    }

    public void print()
    {
        System.out.println("Hand: " + player.func_184586_b(EnumHand.MAIN_HAND) + ", cooldowns: " + player.func_184811_cZ());
        for (Entity villager : world.field_72996_f)
            System.out.println("Villager " + ((EntityVillager) villager).func_70946_n() + " at " + villager.func_180425_c() + ": " + ((EntityVillager) villager).serializeNBT());
        if (mc.field_71462_r != null)
        {
            System.out.println("Screen: " + mc.field_71462_r.getClass().getSimpleName());
            mc.field_71462_r.func_73863_a(0, 0, 0);
        }
    }

    static class GuiModList extends GuiScreen
    {
    }
}
