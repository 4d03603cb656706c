/*
 * Shared on switch for the Geiger counter, read and cleared by GeigerHUDOverlay.
 */
package allavex.client;

public class GeigerState {
    public static boolean active = false;
}
