// Stand-in server's notices: the list, read state, attachments.
package stubserver;

class Notices {

    static void register(final StubServer s) {
    }
}
