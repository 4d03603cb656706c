// Stand-in for Brigadier's CommandSyntaxException (stubs/, not the real class).
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) { super(message); }
}
