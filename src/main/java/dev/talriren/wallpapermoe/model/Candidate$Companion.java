/*
 * Returns the shared CandidateSerializer instance as Candidate's gc1 serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.CandidateSerializer;
import unnamed.gc1;

public final class Candidate$Companion {
    public final gc1 serializer() {
        return CandidateSerializer.INSTANCE;
    }
}
