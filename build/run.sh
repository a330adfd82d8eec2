#!/usr/bin/env bash
# bash build/run.sh [Component]: starts the app under Robolectric (its host here): the Application
# from the manifest, then the launcher activity or the named one (a class name, or .relative to
# com.motorola.securityhub; further arguments go to mvn, e.g. -Drun.extra.featureName=SECURE_LOCK_FEATURE
# for a string extra); writes target/screens/<Name>.png and prints the texts on screen.
set -euo pipefail
cd "$(dirname "$0")/.."
bash build/test.sh -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false -Drun.component="${1:-}" \
  -DtrimStackTrace=false "${@:2}"
