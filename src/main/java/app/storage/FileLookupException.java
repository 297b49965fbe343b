/*
 * Unchecked error for a failed file lookup, whose message names the target, the candidate names
 * tried and the names actually found, each array rendered by Arrays.toString.
 */
package app.storage;

import util.StringUtils;

import java.util.Arrays;

public final class FileLookupException extends RuntimeException {
    public FileLookupException(String target, String[] candidates, String[] actual) {
        super(StringUtils.concatAll(
                StringUtils.buildPrefix("Could not find '", target, "'. Looked for: ").append(Arrays.toString(candidates)).append(", but only found: "),
                Arrays.toString(actual),
                "."
        ));
    }
}
