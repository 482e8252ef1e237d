// Stand-in for Minecraft's GuiTextField.
package net.minecraft.client.gui;

import java.awt.Rectangle;

import org.lwjgl.input.Keyboard;

public class GuiTextField
{
    private final FontRenderer fontRenderer;
    private final Rectangle box;
    private String text = "";
    private boolean focused;

    public GuiTextField(int componentId, FontRenderer fontRenderer, int x, int y, int width, int height)
    {
        this.fontRenderer = fontRenderer;
        box = new Rectangle(x, y, width, height);
    }

    public void func_146180_a(String newText)
    {
        text = newText.length() > 32 ? newText.substring(0, 32) : newText;
    }

    public String func_146179_b()
    {
        return text;
    }

    public boolean func_146201_a(char typedChar, int keyCode)
    {
        // Edits only at the end; Minecraft edits at the cursor and handles selection and clipboard
        // keys.
        if (focused && keyCode == Keyboard.KEY_BACK)
            text = text.substring(0, Math.max(0, text.length() - 1));
        else if (focused && typedChar >= ' ')
            func_146180_a(text + typedChar);
        else
            return false;
        return true;
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton)
    {
        return focused = mouseButton == 0 && box.contains(mouseX, mouseY);
    }

    public void func_146178_a()
    {
    }

    public void func_146194_f()
    {
        fontRenderer.func_78276_b("[" + text + (focused ? "_" : "") + "]", box.x, box.y, 0xE0E0E0);
    }
}
