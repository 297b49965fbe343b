// Stand-in for the bundled player's weighted candidate (renamed): sorted by weight, highest first.
package media;

public final class MediaCandidate {
    public final int weight;

    public MediaCandidate(int weight) {
        this.weight = weight;
    }
}
