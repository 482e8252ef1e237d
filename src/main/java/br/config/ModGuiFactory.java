package br.config;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;

/**
 * Named by guiFactory in @Mod. The Config button of Forge's mods list opens ConfigGuiScreen here.
 */
public class ModGuiFactory implements IModGuiFactory
{
    @Override
    public void initialize(Minecraft minecraftInstance)
    {
    }


    @Override
    public boolean hasConfigGui()
    {
        return true;
    }


    @Override
    public GuiScreen createConfigGui(GuiScreen parentScreen)
    {
        return new ConfigGuiScreen(parentScreen);
    }


    @Override
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories()
    {
        return null;
    }
}
