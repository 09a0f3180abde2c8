package com.brimelio.internal;

import java.util.Map;

/**
 * The body of the decide call: the feature flags, their payloads and the session recording
 * setting (a Boolean, or a Map with an "endpoint").
 */
public final class BrimeLioDecideResponse {
	private boolean errorsWhileComputingFlags;
	private Map<String, Object> featureFlags;
	private Map<String, Object> featureFlagPayloads;
	private Object sessionRecording;

	public boolean getErrorsWhileComputingFlags() {
		return errorsWhileComputingFlags;
	}

	public Map<String, Object> getFeatureFlags() {
		return featureFlags;
	}

	public Map<String, Object> getFeatureFlagPayloads() {
		return featureFlagPayloads;
	}

	public Object getSessionRecording() {
		return sessionRecording;
	}
}
