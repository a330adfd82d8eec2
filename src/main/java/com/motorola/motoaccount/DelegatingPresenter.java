/*
 * Presenter that, on construction, fixes its delegate to a new PresenterConfig(false, 7) and its
 * default value to the shared DefaultContentLambdas.content.
 */
package com.motorola.motoaccount;

public final class DelegatingPresenter extends PresenterBase implements ContentSource {
    public final PresenterConfig delegate;
    public final ContentLambda defaultValue;

    public DelegatingPresenter(PresenterOwner owner) {
        super(owner);
        ContentLambda content = DefaultContentLambdas.content;
        PresenterConfig config = new PresenterConfig(false, 7);
        this.delegate = config;
        this.defaultValue = content;
    }
}
