/*
 * Static book ID and level, edited by ConfigGuiScreen and read when VillagerTradeHandler builds a
 * new trade.
 */
package br.config;

import br.MyMod;

import net.minecraftforge.common.config.Config;

@Config(modid = MyMod.MODID, name = MyMod.NAME, type = Config.Type.INSTANCE, category = "gen")
public class ModConfig
{
    @Config.Comment("ID for enchanted book and level")
    public static int bookID = 0;

    public static int bookLVL = 0;
}
