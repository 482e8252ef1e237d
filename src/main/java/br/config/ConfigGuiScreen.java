/*
 * Shows a screen with two text fields for the enchanted book ID and level stored in ModConfig,
 * plus Save and Cancel buttons. Building the screen fills the fields from ModConfig. Save parses
 * both fields, writes them back and syncs the config under the mod ID, and pressing either button
 * returns to the parent screen. Key and mouse input goes to both fields, and Enter acts like Save
 * by taking the first button in the list.
 */
package br.config;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;

import org.lwjgl.input.Keyboard;

public class ConfigGuiScreen extends GuiScreen
{
    private GuiTextField bookIDField;
    private GuiTextField bookLVLField;
    /**
     * Screen shown again when a button is pressed; MyMod passes null here.
     */
    private GuiScreen parentScreen;


    public ConfigGuiScreen(GuiScreen parentScreen)
    {
        this.parentScreen = parentScreen;
    }


    @Override
    public void func_73866_w_()
    {
        // Repeat events stay on until func_146281_b turns them off again.
        Keyboard.enableRepeatEvents(true);
        // Clearing first keeps buttons from piling up when this method runs again; Save must be
        // added first because Enter picks index 0.
        field_146292_n.clear();
        bookIDField = new GuiTextField(0, field_146289_q, field_146294_l / 2 - 100, field_146295_m / 2 - 50, 200, 20);
        bookIDField.func_146180_a(String.valueOf(ModConfig.bookID));
        bookLVLField = new GuiTextField(0, field_146289_q, field_146294_l / 2 - 100, field_146295_m / 2 - 25, 200, 20);
        bookLVLField.func_146180_a(String.valueOf(ModConfig.bookLVL));
        field_146292_n.add(new GuiButton(0, field_146294_l / 2 - 100, field_146295_m / 2 + 10, "Save"));
        field_146292_n.add(new GuiButton(1, field_146294_l / 2 - 100, field_146295_m / 2 + 35, "Cancel"));
    }


    @Override
    protected void func_146284_a(GuiButton button)
    {
        // Only id 0 writes the config; Cancel and any other id just close the screen.
        if (button.field_146127_k == 0)
        {
            try
            {
                // Both values parse before either is stored, so text such as "abc" in the level
                // field leaves both settings unchanged and the screen still closes.
                int newId = Integer.parseInt(bookIDField.func_146179_b());
                int newLVL = Integer.parseInt(bookLVLField.func_146179_b());
                ModConfig.bookID = newId;
                ModConfig.bookLVL = newLVL;
                // The string matches MyMod.MODID.
                ConfigManager.sync("betterrolling", Config.Type.INSTANCE);
            }
            catch (NumberFormatException e)
            {
            }
        }
        field_146297_k.func_147108_a(parentScreen);
    }


    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        // The superclass closes the screen on Escape.
        super.func_73869_a(typedChar, keyCode);
        bookIDField.func_146201_a(typedChar, keyCode);
        bookLVLField.func_146201_a(typedChar, keyCode);
        if (keyCode == Keyboard.KEY_RETURN)
        {
            func_146284_a(field_146292_n.get(0));
        }
    }


    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        bookIDField.func_146192_a(mouseX, mouseY, mouseButton);
        bookLVLField.func_146192_a(mouseX, mouseY, mouseButton);
    }


    @Override
    public void func_73876_c()
    {
        bookIDField.func_146178_a();
        bookLVLField.func_146178_a();
    }


    @Override
    public void func_146281_b()
    {
        Keyboard.enableRepeatEvents(false);
    }


    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        func_146276_q_();
        func_73732_a(field_146289_q, "Configuration", field_146294_l / 2, field_146295_m / 2 - 80, 0xFFFFFF);
        func_73731_b(field_146289_q, "Book ID:", field_146294_l / 2 - 144, field_146295_m / 2 - 45, 0xFFFFFF);
        func_73731_b(field_146289_q, "LVL:", field_146294_l / 2 - 125, field_146295_m / 2 - 20, 0xFFFFFF);
        bookIDField.func_146194_f();
        bookLVLField.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
