// Stand-in for Forge's EventPriority (stubs/, not the real class): listeners run in this order.
package net.minecraftforge.eventbus.api;

public enum EventPriority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
