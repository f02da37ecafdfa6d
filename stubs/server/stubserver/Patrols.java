// Stand-in server's security patrols: points and records.
package stubserver;

class Patrols {

    static void register(final StubServer s) {
    }
}
