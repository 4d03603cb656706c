// Stand-in for Forge's Event (stubs/, not the real class).
package net.minecraftforge.eventbus.api;

public class Event {
}
