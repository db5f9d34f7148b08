#!/usr/bin/env bash
# Starts the app: builds it, starts the backend stand-in, launches MainActivity under Robolectric
# and writes what the screen shows to target/run (screen.txt, screen.png), then prints the texts.
#   bash scripts/run-app.sh                                   # the launcher screen
#   bash scripts/run-app.sh https://app.example/deep-link/music  # a deep link, as a VIEW intent
# Env: SETTLE=<seconds the app gets to settle> (default 8), BACKEND_PORT=<port> (default: a free one).
set -euo pipefail
cd "$(dirname "$0")/.."
# Robolectric's native graphics draws the PNG (its native runtime 1.0.19 ships for x86_64 and Arm).
mvn -B -q test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.graphicsMode=NATIVE \
  -Dapp.link="${1:-}" -Dapp.settle="${SETTLE:-8}" -Dbackend.port="${BACKEND_PORT:-0}"
cat target/run/screen.txt
echo "(screenshot: target/run/screen.png)"
