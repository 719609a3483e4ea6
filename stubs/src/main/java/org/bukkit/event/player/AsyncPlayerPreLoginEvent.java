// Bukkit API stand-in.
package org.bukkit.event.player;

import java.net.InetAddress;

import org.bukkit.event.Event;

/**
 * Bukkit's version also has a UUID and a login result to allow or deny.
 */
public class AsyncPlayerPreLoginEvent extends Event {

    private String name;
    private InetAddress address;

    public AsyncPlayerPreLoginEvent(String name, InetAddress address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public InetAddress getAddress() {
        return address;
    }
}
