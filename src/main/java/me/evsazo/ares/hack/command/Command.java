package me.evsazo.ares.hack.command;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names a chat command and says how it is used. CommandBase reads it from the command's class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Command {
    String name();

    String[] aliases() default {};

    String description();

    String args() default "";
}
