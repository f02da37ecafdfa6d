// Stand-in server's meetings: lists, detail, sign-in.
package stubserver;

class Meetings {

    static void register(final StubServer s) {
    }
}
