package br;

import br.config.ConfigGuiScreen;
import br.handlers.VillagerTradeHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

/**
 * Main mod file. This file is responsible for handling the initialisation of the mod and registering event handlers.
 */
@Mod(modid = MyMod.MODID, name = MyMod.NAME, version = MyMod.VERSION, guiFactory = "br.config.ModGuiFactory")
public class MyMod
{
    /**
     * This literal is repeated in the ConfigManager.sync call in ConfigGuiScreen, so the two must
     * be changed together.
     */
    public static final String MODID = "betterrolling";
    public static final String NAME = "Better Rerolling";
    public static final String VERSION = "1.5";

    /**
     * Static so that onKeyInput can read the binding that preInit creates and registers.
     */
    private static KeyBinding openConfigGuiKey; // Define the KeyBinding for opening the GUI


    @Mod.Instance
    public static MyMod instance;


    /**
     * PreInitialization method. This is where we initialize and register our event handlers.
     * 
     * @param event
     *            The pre-initialization event.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // Register the event handler
        MinecraftForge.EVENT_BUS.register(new VillagerTradeHandler());

        // Register the KeyBinding for opening the GUI
        // Only the client has key bindings.
        if (event.getSide().isClient())
        {
            openConfigGuiKey = new KeyBinding("Config GUI", Keyboard.KEY_EQUALS, "Better Rerolling");
            ClientRegistry.registerKeyBinding(openConfigGuiKey);
        }

        // register the event handler for key input events on the client side
        if (event.getSide().isClient())
            MinecraftForge.EVENT_BUS.register(this);
    }


    /**
     * Reached only on the client, because preInit registers this instance only there, after the
     * binding exists.
     */
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event)
    {
        // The screen is opened with a null parent, and the screen returns to that parent when it
        // closes.
        if (openConfigGuiKey.func_151468_f())
            Minecraft.func_71410_x().func_147108_a(new ConfigGuiScreen(null));
    }
}
