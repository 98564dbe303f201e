// Stand-in for TabooLib 5's Argument: a subcommand argument's name and whether it is required.
package io.izzel.taboolib.module.command.base;

public class Argument {
    private final String name;
    private final boolean required;

    public Argument(String name, boolean required) {
        this.name = name;
        this.required = required;
    }

    public boolean isRequired() {
        return required;
    }

    @Override
    public String toString() {
        return required ? "<" + name + ">" : "[" + name + "]";
    }
}
