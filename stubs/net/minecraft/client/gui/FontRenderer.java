// Stand-in for Minecraft's FontRenderer: a drawn string is printed with its place.
package net.minecraft.client.gui;

public class FontRenderer
{
    public void func_78276_b(String text, int x, int y, int color)
    {
        System.out.println("  " + x + "," + y + " " + text);
    }
}
