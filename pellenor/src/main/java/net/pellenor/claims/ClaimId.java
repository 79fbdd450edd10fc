package net.pellenor.claims;

import java.io.Serializable;

import net.pellenor.contract.NotNull;
import net.pellenor.contract.Nullable;
import net.pellenor.sys.UserContext;
import net.pellenor.sys.workflow.RunId;

/**
 * Identifies the holder of a claim, either a run or a user, as one prefixed string.
 */
public class ClaimId implements Serializable {
    @Nullable
    private final String value;

    private ClaimId(@Nullable String value) {
        this.value = value;
    }

    /**
     * Example: a run id with value 42 gives a claim id with value R42.
     */
    public static ClaimId fromRunId(@NotNull RunId runId) {
        // prefixed by R, so that a run id can be told apart from a user name
        return new ClaimId("R" + runId.getValue());
    }

    public static ClaimId fromUserContext(@NotNull UserContext userContext) {
        // prefixed by U, so that a user name can be told apart from a run id
        return new ClaimId("U" + userContext.getUserName());
    }

    public static ClaimId any() {
        // a claim id without a value
        return new ClaimId(null);
    }

    @Nullable
    public String getValue() {
        return value;
    }

    @NotNull
    public boolean isDefined() {
        // Only any() yields an undefined id; the other factories always prepend a letter.
        return value != null;
    }

}
