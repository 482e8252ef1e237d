// Stand-in for Forge's Config.
package net.minecraftforge.common.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config
{
    String modid();

    String name() default "";

    Type type() default Type.INSTANCE;

    String category() default "general";

    enum Type
    {
        INSTANCE
    }

    /**
     * Not kept at runtime, unlike Forge's.
     */
    @interface Comment
    {
        String[] value();
    }
}
