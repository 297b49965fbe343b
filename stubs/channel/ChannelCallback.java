// Stand-in for a renamed bundled-library internal: a message channel's callback and the link to its handler (DeferredAction type 22).
package channel;

public final class ChannelCallback {
    public Link link;

    public static final class Link {
        public Object handler;
    }
}
