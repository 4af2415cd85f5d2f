#!/usr/bin/env bash
# Start command of the device stand-in (stubs/Device.kt): builds the app, then runs it under
# Robolectric with commands read from standard input. Extra arguments are passed to java, e.g.
# -Dbackend.url=http://127.0.0.1:3100/ to use a backend stand-in started on its own.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -ntp -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test.classpath -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging.enabled=false "$@" \
  -cp "target/test-classes:target/classes:$(cat target/test.classpath)" org.junit.runner.JUnitCore stubs.Device
