// Stand-in for TabooLib 5's CommandType: who may run a subcommand.
package io.izzel.taboolib.module.command.base;

public enum CommandType {
    ALL, PLAYER
}
