// Stand-in for Minecraft's GuiScreen.
package net.minecraft.client.gui;

import java.awt.Rectangle;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public abstract class GuiScreen
{
    public Minecraft field_146297_k;
    protected List<GuiButton> field_146292_n = new ArrayList<>();
    protected FontRenderer field_146289_q;
    public int field_146294_l;
    public int field_146295_m;

    public void func_146280_a(Minecraft mc, int width, int height)
    {
        field_146297_k = mc;
        field_146289_q = new FontRenderer();
        field_146294_l = width;
        field_146295_m = height;
        // The button list isn't cleared first, unlike Minecraft.
        func_73866_w_();
    }

    public void handleKey(char typedChar, int keyCode) throws IOException
    {
        func_73869_a(typedChar, keyCode);
    }

    public void handleClick(int mouseX, int mouseY) throws IOException
    {
        func_73864_a(mouseX, mouseY, 0);
    }

    public void func_73866_w_()
    {
    }

    protected void func_146284_a(GuiButton button) throws IOException
    {
    }

    // Escape closes the screen.
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        if (keyCode == 1)
            field_146297_k.func_147108_a(null);
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        // Fixed 200 by 20 hit box, disabled buttons too; Minecraft uses each button's size and
        // enabled flag.
        for (GuiButton b : new ArrayList<>(field_146292_n))
            if (mouseButton == 0 && new Rectangle(b.field_146128_h, b.field_146129_i, 200, 20).contains(mouseX, mouseY))
                func_146284_a(b);
    }

    public void func_73876_c()
    {
    }

    public void func_146281_b()
    {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        for (GuiButton b : field_146292_n)
            field_146289_q.func_78276_b("[" + b.field_146126_j + "]", b.field_146128_h, b.field_146129_i, 0xFFFFFF);
    }

    public void func_146276_q_()
    {
    }

    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color)
    {
        // Assumes 6 pixels a character; Minecraft halves the measured width.
        fontRenderer.func_78276_b(text, x - text.length() * 3, y, color);
    }

    public void func_73731_b(FontRenderer fontRenderer, String text, int x, int y, int color)
    {
        fontRenderer.func_78276_b(text, x, y, color);
    }
}
