// Stand-in for Minecraft's KeyBinding.
package net.minecraft.client.settings;

public class KeyBinding
{
    private final int keyCode;
    private int pressTime;

    /**
     * Description and category are dropped, unlike Minecraft.
     */
    public KeyBinding(String description, int keyCode, String category)
    {
        this.keyCode = keyCode;
    }

    public boolean func_151468_f()
    {
        return pressTime > 0 && pressTime-- > 0;
    }

    public void press(int pressedKeyCode)
    {
        if (pressedKeyCode == keyCode)
            pressTime++;
    }
}
