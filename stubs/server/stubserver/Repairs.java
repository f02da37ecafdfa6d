// Stand-in server's repairs: reports, sites, points, acceptance.
package stubserver;

class Repairs {

    static void register(final StubServer s) {
    }
}
