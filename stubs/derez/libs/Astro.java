// Stand-in for the Astro library (sun and moon positions); main only constructs it.
package derez.libs;

public class Astro {
}
