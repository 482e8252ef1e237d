// Stand-in for Forge's ConfigManager: @Config int fields kept in config/<name>.cfg under the game folder.
package net.minecraftforge.common.config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

public class ConfigManager
{
    private static List<Class<?>> configs;
    private static Path configDir;

    // The loader's part: each class's file, if there is one, is read into its fields, then written.
    public static void load(File gameDir, List<Class<?>> classes) throws Exception
    {
        configDir = Files.createDirectories(gameDir.toPath().resolve("config"));
        configs = classes;
        for (Class<?> type : classes)
        {
            Properties values = new Properties();
            if (Files.exists(file(type)))
                values.load(new ByteArrayInputStream(Files.readAllBytes(file(type))));
            for (Field field : type.getFields())
                field.setInt(null, Integer.parseInt(values.getProperty(field.getName(), String.valueOf(field.get(null)))));
            save(type);
        }
    }

    public static void sync(String modid, Config.Type type)
    {
        for (Class<?> config : configs)
            if (config.getAnnotation(Config.class).modid().equals(modid))
                save(config);
    }

    private static Path file(Class<?> type)
    {
        return configDir.resolve(type.getAnnotation(Config.class).name() + ".cfg");
    }

    private static void save(Class<?> type)
    {
        Properties values = new Properties();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try
        {
            for (Field field : type.getFields())
                values.setProperty(field.getName(), String.valueOf(field.get(null)));
            // A properties file, not Forge's categorized format.
            values.store(text, null);
            Files.write(file(type), text.toByteArray());
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }
}
