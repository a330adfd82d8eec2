// A navigation destination: its route.
package com.motorola.motoaccount;

public class NavDestination {
    public final String route;

    public NavDestination(String route) {
        this.route = route;
    }
}
