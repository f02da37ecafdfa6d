// Stand-in server's tasks: the day's tasks, points, results, assignment, statistics.
package stubserver;

class Tasks {

    static void register(final StubServer s) {
    }
}
