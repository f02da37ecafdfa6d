// Stand-in server's home grid: banner and module tiles.
package stubserver;

class Home {

    static void register(final StubServer s) {
    }
}
