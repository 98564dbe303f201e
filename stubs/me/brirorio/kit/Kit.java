// Stand-in for the VexRMB payment plug-in's kit: a name and its price.
package me.brirorio.kit;

public class Kit {
    private final String name;
    private final int money;

    public Kit(String name, int money) {
        this.name = name;
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public int getMoney() {
        return money;
    }
}
