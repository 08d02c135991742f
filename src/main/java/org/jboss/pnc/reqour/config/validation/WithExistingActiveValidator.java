/*
 * Bean Validation calls isValid on the GitBackendsConfig annotated with WithExistingActive. It
 * passes when the active name is a key of the backends map, and otherwise reports one violation
 * with its own message.
 */
package org.jboss.pnc.reqour.config.validation;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import org.jboss.pnc.reqour.config.GitConfig;

/**
 * Checks that the active git backend names one of the available git backends.
 */
public class WithExistingActiveValidator implements ConstraintValidator<WithExistingActive, GitConfig.GitBackendsConfig> {

    @Override
    public boolean isValid(GitConfig.GitBackendsConfig config, ConstraintValidatorContext context) {
        // With backends gitlab and gitlab-alt configured, an active name of "gitlab" passes, while
        // "github" fails.
        if (config.availableGitBackends().containsKey(config.activeGitBackend())) {
            return true;
        }
        // Suppresses the annotation's default message so that only the detailed one built below is
        // reported.
        context.disableDefaultConstraintViolation();
        // With active "github" and only gitlab configured, this reports "active git backend
        // 'github' is not one of the configured git backends [gitlab]".
        context.buildConstraintViolationWithTemplate("active git backend '" + config.activeGitBackend()
                + "' is not one of the configured git backends " + config.availableGitBackends().keySet())
                .addConstraintViolation();
        return false;
    }
}
