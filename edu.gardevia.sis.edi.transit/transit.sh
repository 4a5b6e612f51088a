#!/usr/bin/env bash
# Starts the Transit RCP application from the runtime that the build lays out in target/runtime
# (build it first with `mvn -B verify` at the top of the project). Extra arguments go to Eclipse.
# The workspace (the preferences and the log, .metadata/.log) is ~/.transit unless TRANSIT_DATA says otherwise.
set -euo pipefail
runtime="$(cd "$(dirname "$0")" && pwd)/target/runtime"
cd "$runtime"
exec java -jar plugins/org.eclipse.equinox.launcher.jar \
  -framework org.eclipse.osgi.jar \
  -configuration "$runtime/configuration" \
  -data "${TRANSIT_DATA:-$HOME/.transit}" \
  -consoleLog "$@"
