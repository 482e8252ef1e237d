// Stand-in for Minecraft's client: the open screen and the key bindings.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;

public class Minecraft
{
    public static Minecraft field_71432_P;
    public final List<KeyBinding> keyBindings = new ArrayList<>();
    public GuiScreen field_71462_r;

    public static Minecraft func_71410_x()
    {
        return field_71432_P;
    }

    public void func_147108_a(GuiScreen screen)
    {
        if (field_71462_r != null)
            field_71462_r.func_146281_b();
        field_71462_r = screen;
        // The size is fixed at 427 by 240; Minecraft passes the scaled window size.
        if (screen != null)
            screen.func_146280_a(this, 427, 240);
    }
}
