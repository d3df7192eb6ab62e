#!/bin/bash
# The README's start: builds the app and its start, then runs it under Robolectric.
set -e
cd "$(dirname "$0")"
mvn -B -q -o process-test-classes dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt 2>/dev/null \
  || mvn -B -q process-test-classes dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt
java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
  -cp "target/test-classes:target/classes:target/androidx-test-monitor/classes.jar:$(cat target/classpath.txt)" \
  dev.talriren.wallpapermoe.Start "$@"
