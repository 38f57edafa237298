#!/bin/bash
# Starts the app (README): builds it, then the launcher src/test/.../Start.kt starts stubs/backend
# and launches the manifest's launcher under Robolectric, prints the screen it settles on and,
# on x86_64 (the only Linux the pinned native runtime carries), writes target/start.png.
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/aar-jars.sh > /dev/null
G=""
[ "$(uname -m)" = x86_64 ] && G="-Drobolectric.graphicsMode=NATIVE"
mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -Dstart.args="$G"
