/*
 * Returns the shared CandidateSerializer instance as Candidate's ModelSerializer serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.CandidateSerializer;
import unnamed.ModelSerializer;

public final class Candidate$Companion {
    public final ModelSerializer serializer() {
        return CandidateSerializer.INSTANCE;
    }
}
