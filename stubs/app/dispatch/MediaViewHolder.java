// Stand-in for a bundled library's callback type (renamed) that ComponentDispatcher is also registered as; none of its members is called.
package app.dispatch;

public interface MediaViewHolder {
}
