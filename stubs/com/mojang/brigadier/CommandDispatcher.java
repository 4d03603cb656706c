// Stand-in for Brigadier's CommandDispatcher (stubs/, not the real class).
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();

    /**
     * Reusing a literal replaces the old one here; Brigadier merges them.
     */
    public void register(LiteralArgumentBuilder<S> command) { commands.put(command.getLiteral(), command); }

    /** An unknown command and one the source may not use are refused alike, as Brigadier does. */
    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> command = commands.get(input.trim());
        if (command == null || command.getCommand() == null || !command.getRequirement().test(source))
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return command.getCommand().run(new CommandContext<>(source));
    }
}
