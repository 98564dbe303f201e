// Stand-in for TabooLib 5's BaseCommand: marks a BaseMainCommand the loader registers under a name and aliases.
package io.izzel.taboolib.module.command.base;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface BaseCommand {
    String name();

    String[] aliases() default {};
}
